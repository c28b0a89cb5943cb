package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the IP devices report. Only the heading differs from ComputerSystemDataStructure.
 */
public class IpDeviceDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public IpDeviceDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.ip_device_computer_systems");
	}
}
