package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Terminal printers report. Only the heading differs from ComputerSystemDataStructure.
 */
public class TerminalPrinterDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public TerminalPrinterDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.terminal_printer_computer_systems");
	}
}
