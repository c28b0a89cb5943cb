/*
 * Marks EJB modules as a J2EEModule that declares nothing more.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface EJBModule extends J2EEModule {
}
