/*
 * Hands ManualComponentQuery a list holding only GenericComputerSystem; the capacity of 4 given to
 * that list is just a sizing hint.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericComputerSystemQuery extends ManualComponentQuery{
	public GenericComputerSystemQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected List getClassesToQuery(){
		ArrayList list = new ArrayList(4);
		list.add(GenericComputerSystem.class);
		return list;
	}
}
