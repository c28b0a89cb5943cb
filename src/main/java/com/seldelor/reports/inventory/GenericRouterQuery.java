/*
 * Hands ManualComponentQuery a one-entry list naming GenericRouter from getClassesToQuery, and
 * passes version and session context straight to the superclass.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericRouterQuery extends ManualComponentQuery {

	public GenericRouterQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		ArrayList list = new ArrayList(1);
		list.add(GenericRouter.class);
		return list;
	}
}
