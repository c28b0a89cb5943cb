package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the NFS services report. Only the heading differs from InfrastructureDataStructure.
 */
public class NfsDataStructure extends InfrastructureDataStructure {
	private static final long serialVersionUID = 1L;

	public NfsDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.nfs_services");
	}
}
