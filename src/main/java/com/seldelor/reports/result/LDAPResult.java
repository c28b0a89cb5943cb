/*
 * Specialises InfrastructureResult for LDAP: rows are LdapDataStructure instances, and the service
 * label becomes "LDAP Service" instead of the default.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.InfrastructureDataStructure;
import com.seldelor.reports.data.LdapDataStructure;

public class LDAPResult extends InfrastructureResult {

	protected InfrastructureDataStructure getDataStructure(Guid guid) {
	
		return new LdapDataStructure(guid);
	}

	protected void setServiceName(InfrastructureDataStructure infDataStructure) {
	
		infDataStructure.setService("LDAP Service");
	}
}
