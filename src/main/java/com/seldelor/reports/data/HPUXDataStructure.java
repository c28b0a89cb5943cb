package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the HP-UX computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class HPUXDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public HPUXDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.hpux_computer_systems");
	}
}
