/*
 * A J2EEComponent for WebSphere connectors that adds no members.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface WebSphereConnector extends J2EEComponent {
}
