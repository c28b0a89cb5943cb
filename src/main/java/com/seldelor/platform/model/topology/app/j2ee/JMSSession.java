/*
 * Marker type that adds no members to J2EEResource; only its type sets it apart.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JMSSession extends J2EEResource {
}
