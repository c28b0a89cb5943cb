/*
 * Ties a software module to a single SQL Server database through a get/has/set triple whose getter
 * declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface SqlServerModule extends SoftwareModule {
    SqlServerDatabase getDatabase() throws AttributeNotSetException;
    boolean hasDatabase();
    void setDatabase(SqlServerDatabase database);
}
