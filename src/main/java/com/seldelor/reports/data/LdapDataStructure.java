package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Rows of the LDAP services report. Only the heading differs from InfrastructureDataStructure.
 */
public class LdapDataStructure extends InfrastructureDataStructure {
	private static final long serialVersionUID = 1L;

	public LdapDataStructure(Guid objectId) {
		super(objectId);
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.ldap_services");
	}
}
