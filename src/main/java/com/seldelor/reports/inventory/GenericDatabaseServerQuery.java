/*
 * Hands ManualComponentQuery a one-entry list naming GenericDatabaseServer from getClassesToQuery,
 * and passes version and session context straight to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericDatabaseServerQuery extends ManualComponentQuery {

	public GenericDatabaseServerQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		List results = new ArrayList(1);
		results.add(GenericDatabaseServer.class);
		return results;
	}
}
