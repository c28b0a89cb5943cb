/*
 * J2EEModule marker with no members of its own, told apart by type alone.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface WebModule extends J2EEModule {
}
