package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Active Directory services report. Only the heading differs from InfrastructureDataStructure.
 */
public class ActiveDirDataStructure extends InfrastructureDataStructure {
	private static final long serialVersionUID = 1L;

	public ActiveDirDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.active_dir_services");
	}
}
