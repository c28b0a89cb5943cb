package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Linux computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class LinuxDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public LinuxDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.linux_computer_systems");
	}
}
