/*
 * Overrides the computer-system factory hook, so the inherited report loop creates
 * AIXDataStructure rows instead of generic ones.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.AIXDataStructure;
import com.seldelor.reports.data.ComputerSystemDataStructure;

public class AIXResult extends ComputerSystemResult
{
    protected ComputerSystemDataStructure getDataStructure(Guid objectId)
    {
        return new AIXDataStructure(objectId);
    }
    
}
