/*
 * Overrides ComputerSystemResult's row factory to return an OpenVMSDataStructure for the given
 * guid.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.OpenVMSDataStructure;

public class OpenVMSResult extends ComputerSystemResult {

	protected ComputerSystemDataStructure getDataStructure(Guid guid) {
	
		return new OpenVMSDataStructure(guid);
	}
}
