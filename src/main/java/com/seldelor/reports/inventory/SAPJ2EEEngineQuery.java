/*
 * Narrows the inherited J2EE server query to MySAPJ2EEEngineInstance objects. Version and session
 * context go straight to the parent unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.securitymgr.client.SessionContext;

public class SAPJ2EEEngineQuery extends J2EEServerQuery {

	public SAPJ2EEEngineQuery(long version,  
			SessionContext sessionContext) {
		super(version, sessionContext);
	}


	/*
	 * (non-Javadoc)
	 * @see com.seldelor.reports.inventory.J2EEServerQuery#getExcludeSubClass()
	 */
	protected boolean getExcludeSubClass() {
		// Sets the inherited exclude-subclass flag to true, so the query is meant to match this
		// exact class only.
		return true;
	}


	/*
	 * (non-Javadoc)
	 * @see com.seldelor.reports.inventory.J2EEServerQuery#getObjectClass()
	 */
	protected Class getObjectClass() {
		return MySAPJ2EEEngineInstance.class;
	}

}
