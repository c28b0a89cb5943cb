package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * This class implements the query for SAP Oracle instance
 */
public class SAPOracleInstanceQuery extends OracleQuery {

	public SAPOracleInstanceQuery(long version, 
			SessionContext sessionContext) {
		
		super(version, sessionContext);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.seldelor.reports.inventory.OracleQuery#getQueryClass()
	 */
	protected Class getQueryClass() {
		// Narrows the inherited Oracle query to MySAPOracleInstance. The lookup and formatting
		// stay in OracleQuery.
		return MySAPOracleInstance.class;
	}
	
}
