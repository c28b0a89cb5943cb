/*
 * Empty J2EEResource subtype; it inherits the server and domain links as they are.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JDBCConnection extends J2EEResource {
}
