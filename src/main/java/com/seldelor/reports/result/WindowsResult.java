/*
 * Reuses ComputerSystemResult but overrides getDataStructure, so structures built for an object id
 * are WindowsDataStructure instances.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.WindowsDataStructure;

public class WindowsResult extends ComputerSystemResult
{

    protected ComputerSystemDataStructure getDataStructure( Guid objectId )
    {
        return new WindowsDataStructure( objectId );
    }

 
}
