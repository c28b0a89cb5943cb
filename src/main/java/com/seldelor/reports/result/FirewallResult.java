package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.FirewallDataStructure;

/**
 * Generates the result instance for a Firewall Object
 */
public class FirewallResult extends ComputerSystemResult
{
	/**
     * Returns the FirewallDataStructure instance for a given objectId.
     *  
     * @param the objectId.
     * @return the FirewallDataStructure instance.
     */
    protected ComputerSystemDataStructure getDataStructure(Guid objectId)
    {
        // Returns a FirewallDataStructure; everything else is inherited from ComputerSystemResult.
        return new FirewallDataStructure(objectId);
    }
    
}
