/*
 * Computer-system record that inherits all fields and columns from ComputerSystemDataStructure and
 * changes only the display name, to the localized LPAR title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * LPAR Data structure.
 */
public class LPARDataStructure extends ComputerSystemDataStructure {
	
	public LPARDataStructure(Guid objectId) {
		super(objectId);
	}
	
	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.lpar_computer_systems");
	}
}
