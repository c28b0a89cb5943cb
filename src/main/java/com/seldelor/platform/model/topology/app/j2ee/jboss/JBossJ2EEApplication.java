/*
 * J2EEApplication marker that JBoss connector modules and EJB modules point back to.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;

public interface JBossJ2EEApplication extends J2EEApplication {
}
