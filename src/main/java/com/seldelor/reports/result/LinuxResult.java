/*
 * Overrides ComputerSystemResult's row factory to return a LinuxDataStructure for the given guid.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.LinuxDataStructure;

public class LinuxResult extends ComputerSystemResult {
	
	protected ComputerSystemDataStructure getDataStructure(Guid guid) {
	
		return new LinuxDataStructure(guid);
	}
}
