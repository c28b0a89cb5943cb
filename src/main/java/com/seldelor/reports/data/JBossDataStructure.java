/*
 * Application-server record that passes its object id to J2EEServerDataStructure and overrides
 * only the display name, with the localized JBoss title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

public class JBossDataStructure extends J2EEServerDataStructure {

	public JBossDataStructure(Guid objectId) {
		super(objectId);
	}
	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.jboss_application_server");
	}
}
