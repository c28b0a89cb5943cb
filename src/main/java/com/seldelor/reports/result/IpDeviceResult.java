/*
 * Overrides ComputerSystemResult's row factory to create an IpDeviceDataStructure for the given
 * guid.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.IpDeviceDataStructure;

public class IpDeviceResult extends ComputerSystemResult {

	
	protected ComputerSystemDataStructure getDataStructure(Guid guid) {
		
		return new IpDeviceDataStructure(guid);	
	}
	

}
