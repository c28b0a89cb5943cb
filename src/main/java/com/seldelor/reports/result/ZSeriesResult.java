/*
 * Overrides the getDataStructure hook of ComputerSystemResult so that every structure it builds
 * for an object id is a ZSeriesDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.ZSeriesDataStructure;

/**
 * Computer system result that produces ZSeriesDataStructure objects.
 */

public class ZSeriesResult extends ComputerSystemResult
{

    /**
     * A new instance is returned on each call, with the given id passed straight to the
     * constructor.
     */
    protected ComputerSystemDataStructure getDataStructure( Guid objectId )
    {
        return new ZSeriesDataStructure( objectId );
    }

  
}
