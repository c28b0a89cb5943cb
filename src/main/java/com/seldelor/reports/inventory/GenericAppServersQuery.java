/*
 * Gives ManualComponentQuery two classes through getClassesToQuery, GenericAppServer and
 * GenericServerProcess, and passes version and session context to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericAppServersQuery extends ManualComponentQuery {

	public GenericAppServersQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		// An initial capacity of 1 is only a sizing hint; the list grows to hold both entries.
		List results = new ArrayList(1);
		results.add(GenericAppServer.class);
		results.add(GenericServerProcess.class);
		return results;
	}
}
