package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Routers report. Only the heading differs from ComputerSystemDataStructure.
 */
public class RouterDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public RouterDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.router_computer_systems");
	}
}
