package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.FreeBSDDataStructure;

/**
 * Generates the result instance for a FreeBSD Object
 */
public class FreeBSDResult extends ComputerSystemResult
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
     * Returns the FreeBSDDataStructure instance for a given objectId.
     *  
     * @param the objectId.
     * @return the FreeBSDDataStructure instance.
     */
    protected ComputerSystemDataStructure getDataStructure(Guid objectId)
    {
        // Only the structure type differs from ComputerSystemResult; attribute reading, IP joining
        // and admin info all come from the base class.
        return new FreeBSDDataStructure(objectId);
    }
    
}
