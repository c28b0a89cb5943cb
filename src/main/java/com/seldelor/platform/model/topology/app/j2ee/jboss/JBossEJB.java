/*
 * J2EEComponent marker for the beans that a JBossEJBModule lists; it adds no members.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface JBossEJB extends J2EEComponent {
}
