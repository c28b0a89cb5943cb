/*
 * Hands ManualComponentQuery a one-entry list naming GenericJ2EEServer from getClassesToQuery, and
 * passes version and session context straight to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericJ2EEServerQuery extends ManualComponentQuery {

	public GenericJ2EEServerQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		List results = new ArrayList(1);
		results.add(GenericJ2EEServer.class);
		return results;
	}
}
