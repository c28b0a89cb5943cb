package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the DNS services report. Only the heading differs from InfrastructureDataStructure.
 */
public class DnsDataStructure extends InfrastructureDataStructure {
	private static final long serialVersionUID = 1L;

	public DnsDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.dns_services");
	}
}
