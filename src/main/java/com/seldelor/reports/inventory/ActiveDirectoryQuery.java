/*
 * Points InfrastructureQuery at the ActiveDirectory model class through getObjectClass and passes
 * version and session context straight to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.securitymgr.client.SessionContext;

public class ActiveDirectoryQuery extends InfrastructureQuery {
	
	public ActiveDirectoryQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}
	
	protected Class getObjectClass() {
		return ActiveDirectory.class;
	}

}
