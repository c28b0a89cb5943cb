/*
 * Hands ManualComponentQuery a one-entry list naming GenericService from getClassesToQuery, and
 * passes version and session context straight to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericServiceQuery extends ManualComponentQuery {

	public GenericServiceQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		List results = new ArrayList(1);
		results.add(GenericService.class);
		return results;
	}
}
