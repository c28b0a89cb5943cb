package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ApacheDataStructure;
import com.seldelor.reports.data.WebServerDataStructure;

/**
 * Generates Result instance for an ApacheServer instance.
 */
public class ApacheResult extends WebServerResult 
{

    /**
     * Gets the ApacheDataStructure instance for the specified objectId.
     */
    protected WebServerDataStructure getWebServerDataStructure(Guid o) 
    {
        // Returns a new ApacheDataStructure on each call, built from the given Guid.
        return new ApacheDataStructure(o);         
    }

}
