package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Load balancers report. Only the heading differs from ComputerSystemDataStructure.
 */
public class LoadBalancerDataStructure extends ComputerSystemDataStructure {
	private static final long serialVersionUID = 1L;

	public LoadBalancerDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.load_balancer_computer_systems");
	}
}
