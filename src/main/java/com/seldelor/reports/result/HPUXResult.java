package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.HPUXDataStructure;

/**
 * Generates the result instance for a HP-UX Object
 */
public class HPUXResult extends ComputerSystemResult
{
	/**
     * Returns the HPUXDataStructure instance for a given objectId.
     *  
     * @param the objectId.
     * @return the HPUXDataStructure instance.
     */
    protected ComputerSystemDataStructure getDataStructure(Guid objectId)
    {
        // Returns an HPUXDataStructure; everything else is inherited from ComputerSystemResult.
        return new HPUXDataStructure(objectId);
    }
    
}
