/*
 * Marker type that adds nothing to J2EEResource; only its type sets it apart.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JCAConnection extends J2EEResource {
}
