/*
 * Reuses ComputerSystemQuery with DarwinUnitaryComputerSystem as the searched class. The inherited
 * query string, manager handling and result conversion stay in place, so only the class passed to
 * find changes.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class DarwinQuery extends ComputerSystemQuery{
	/**
	 * A license notice kept in the class as a string constant.
	 */
	private static final String COPYRIGHT = 

		"\n\nLicensed Materials - Property of Example Vendor" +
		"\n5724-M19" +
		"\n" + '(' + "C" + ')' + "Copyright Example Vendor 2006." +
		"\nAll Rights Reserved." +
		"\nUS Government Users Restricted Rights - Use, duplication " +
		"\n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor." +
	"\n\n";
	protected Class getQueryClass(){
		Class clazz = DarwinUnitaryComputerSystem.class;
		return clazz;
	}

	public DarwinQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}


}
