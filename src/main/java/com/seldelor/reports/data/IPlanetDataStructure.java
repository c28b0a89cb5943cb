package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the iPlanet web servers report. Only the heading differs from WebServerDataStructure.
 */
public class IPlanetDataStructure extends WebServerDataStructure {
	private static final long serialVersionUID = 1L;

	public IPlanetDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.iplanet_web_servers");
	}
}
