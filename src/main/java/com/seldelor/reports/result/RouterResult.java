/*
 * Overrides ComputerSystemResult's row factory to return a RouterDataStructure for the given guid.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.RouterDataStructure;

public class RouterResult extends ComputerSystemResult {

	
	protected ComputerSystemDataStructure getDataStructure(Guid guid) {
		
		return new RouterDataStructure(guid);	
	}
	

}
