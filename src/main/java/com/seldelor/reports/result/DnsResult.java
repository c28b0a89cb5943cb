package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.DnsDataStructure;
import com.seldelor.reports.data.InfrastructureDataStructure;

/**
 * Generates Result instance for a DNS instance.
 */
public class DnsResult extends InfrastructureResult {
    /**
     * Retrieves the DnsDataStructure for the given objectId.
     */
    protected InfrastructureDataStructure getDataStructure(Guid objectId) {
        // Returns a new DnsDataStructure on each call; all other behavior is inherited from
        // InfrastructureResult.
        DnsDataStructure dnsDataStructure = new DnsDataStructure(objectId);
        
        return dnsDataStructure;
    } 

}
