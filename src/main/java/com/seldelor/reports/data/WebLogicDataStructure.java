/*
 * Gives WebLogic server rows their own localized heading; columns, fields and row text all come
 * from J2EEServerDataStructure, since only getDisplayName is overridden.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * WebLogic server rows. Only the heading differs from J2EEServerDataStructure.
 */
public class WebLogicDataStructure extends J2EEServerDataStructure {
	private static final long serialVersionUID = 1L;

	public WebLogicDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.weblogic_application_server");
	}
}
