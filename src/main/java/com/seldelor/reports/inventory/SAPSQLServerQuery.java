/*
 * Points the inherited SQL Server inventory query at MySAPSqlServer objects. Everything else,
 * including result building, comes from SqlServerQuery.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer;
import com.seldelor.securitymgr.client.SessionContext;

public class SAPSQLServerQuery extends SqlServerQuery {

	public SAPSQLServerQuery(long version,  
			SessionContext sessionContext) {
		
		super(version, sessionContext);
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.reports.inventory.SqlServerQuery#getQueryClass()
	 */
	protected Class getQueryClass() {
		// Replaces the parent's SqlServer class with the SAP-specific one.
		return MySAPSqlServer.class;
	}

	
}
