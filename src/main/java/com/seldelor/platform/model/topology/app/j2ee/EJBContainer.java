/*
 * Marks EJB containers as a SoftwareContainer subtype with no added members.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.SoftwareContainer;

public interface EJBContainer extends SoftwareContainer {
}
