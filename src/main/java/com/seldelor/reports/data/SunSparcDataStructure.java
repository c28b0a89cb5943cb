package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Sun SPARC computer systems report. Only the heading differs from ComputerSystemDataStructure.
 */
public class SunSparcDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public SunSparcDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.sun_sparc_computer_systems");
	}
}
