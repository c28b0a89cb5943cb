package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the AIX computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class AIXDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public AIXDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.aix_computer_systems");
	}
}
