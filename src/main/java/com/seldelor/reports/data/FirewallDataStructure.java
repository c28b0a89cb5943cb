package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Firewalls report. Only the heading differs from ComputerSystemDataStructure.
 */
public class FirewallDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public FirewallDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.firewall_computer_systems");
	}
}
