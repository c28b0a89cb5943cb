package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Switches report. Only the heading differs from ComputerSystemDataStructure.
 */
public class SwitchDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public SwitchDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.switch_computer_systems");
	}
}
