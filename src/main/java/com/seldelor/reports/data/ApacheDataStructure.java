package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the Apache web servers report. Only the heading differs from WebServerDataStructure.
 */
public class ApacheDataStructure extends WebServerDataStructure {
	private static final long serialVersionUID = 1L;

	public ApacheDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.apache_web_servers");
	}
}
