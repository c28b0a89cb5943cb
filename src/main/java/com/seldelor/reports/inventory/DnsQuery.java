/*
 * Supplies DNSService as the object class for InfrastructureQuery and forwards version and session
 * context to it.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.securitymgr.client.SessionContext;

public class DnsQuery extends InfrastructureQuery {

	public DnsQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}
	
	protected Class getObjectClass() {
		return DNSService.class;
	}

}
