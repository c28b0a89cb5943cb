/*
 * Narrows the inherited business application query to SAPSystem objects. Version and session
 * context pass straight to the parent.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * This class implements SAPSystemQuery
 */ 
public class SAPSystemQuery extends BusinessApplicationQuery {

	public SAPSystemQuery(long version, SessionContext sessionContext) {
		super(version, sessionContext);
	}


	protected boolean getExcludeSubClass() {
		// Leaves the exclude-subclass flag false, so SAPSystem subclasses stay in the results.
		return false;
	}
	
	protected Class getObjectClass() {
		return SAPSystem.class;
	}
}
