package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Other servers report. Only the heading differs from WebServerDataStructure.
 */
public class OtherServersDataStructure extends WebServerDataStructure {
	private static final long serialVersionUID = 1L;

	public OtherServersDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.other_servers");
	}
}
