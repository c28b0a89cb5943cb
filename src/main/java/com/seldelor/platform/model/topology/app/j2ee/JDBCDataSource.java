/*
 * J2EEResource marker with no members of its own; it is told apart by type alone.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface JDBCDataSource extends J2EEResource {
}
