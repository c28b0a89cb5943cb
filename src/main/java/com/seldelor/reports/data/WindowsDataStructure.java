package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Windows computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class WindowsDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public WindowsDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.windows_computer_systems");
	}
}
