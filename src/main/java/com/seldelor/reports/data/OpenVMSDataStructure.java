package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the OpenVMS computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class OpenVMSDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public OpenVMSDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.open_vms_computer_systems");
	}
}
