/*
 * Marker SoftwareComponent subtype that is the element type of the Solaris installed-packages
 * array.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface SolarisPackage extends SoftwareComponent {
}
