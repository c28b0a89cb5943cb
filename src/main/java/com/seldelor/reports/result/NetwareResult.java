/*
 * Overrides ComputerSystemResult's row factory to return a NetwareDataStructure for the given
 * guid.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.NetwareDataStructure;

public class NetwareResult extends ComputerSystemResult {
		
	/**
	 * Holds a multi-line licence notice as a string constant.
	 */
	private static final String COPYRIGHT = "\n" +
	"\n" +
	"Licensed Materials - Property of Acme\n" +
	"5724-M19\n" +
	"(C)Copyright Acme Corporation 2006.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" +
	"\n";
	
	protected ComputerSystemDataStructure getDataStructure(Guid guid) {
	
		return new NetwareDataStructure(guid);
	}
}
