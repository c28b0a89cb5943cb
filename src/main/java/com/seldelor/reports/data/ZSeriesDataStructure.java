package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the zSeries computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class ZSeriesDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public ZSeriesDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.zseries_computer_systems");
	}
}
