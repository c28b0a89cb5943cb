/*
 * Hands ManualComponentQuery a one-entry list naming GenericFirewall from getClassesToQuery, and
 * passes version and session context straight to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericFireWallQuery extends ManualComponentQuery {

	public GenericFireWallQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		List results = new ArrayList(1);
		results.add(GenericFirewall.class);
		return results;
	}
}
