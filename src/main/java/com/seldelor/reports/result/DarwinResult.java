package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.DarwinDataStructure;

/**
 * Generates the result instance for a Darwin Object
 */
public class DarwinResult extends ComputerSystemResult
{
    private static final String COPYRIGHT = "\n" +
                        "\n" +
                        "Licensed Materials - Property of Acme Software\n" +
                        "5724-M19\n" +
                        "(C)Copyright Acme Software 2006.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - Use, duplication \n" +
                        "or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n" +
                        "\n";

	/**
     * Returns the DarwinDataStructure instance for a given objectId.
     *  
     * @param the objectId.
     * @return the DarwinDataStructure instance.
     */
    protected ComputerSystemDataStructure getDataStructure(Guid objectId)
    {
        // Only the structure type differs from ComputerSystemResult; attribute reading, IP joining
        // and admin info all come from the base class.
        return new DarwinDataStructure(objectId);
    }
    
}
