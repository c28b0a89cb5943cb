/*
 * Narrows ComputerSystemQuery to AIX unitary systems by overriding only the queried class, so the
 * inherited query string and result building still apply.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class AIXQuery extends ComputerSystemQuery {
	protected Class getQueryClass(){
		Class clazz = AixUnitaryComputerSystem.class;
		return clazz;
	}

	public AIXQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}
	
}
