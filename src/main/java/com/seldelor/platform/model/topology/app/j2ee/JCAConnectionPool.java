/*
 * Empty J2EEResource subtype; it inherits the server and domain links unchanged.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JCAConnectionPool extends J2EEResource {
}
