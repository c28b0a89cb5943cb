package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Terminal servers report. Only the heading differs from ComputerSystemDataStructure.
 */
public class TerminalServerDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public TerminalServerDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.terminal_server_computer_systems");
	}
}
