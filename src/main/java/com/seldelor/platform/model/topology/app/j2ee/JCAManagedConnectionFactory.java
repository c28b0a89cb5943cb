/*
 * Marker interface with no members that is grouped under J2EEResource.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JCAManagedConnectionFactory extends J2EEResource {
}
