/*
 * Supplies the Active Directory versions of two InfrastructureResult hooks: the row object made
 * for each object ID and the service label written into it.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ActiveDirDataStructure;
import com.seldelor.reports.data.InfrastructureDataStructure;

/**
 * Generates Result instance for an Active Directory instance.
 */
public class ActiveDirResult extends InfrastructureResult 
{

    protected InfrastructureDataStructure getDataStructure(Guid objectId) 
    {
        return new ActiveDirDataStructure(objectId);
    }
    
    

    /**
     * Sets the service name.  
     */
    protected void setServiceName(InfrastructureDataStructure infDataStructure)  
    {
    	// The label is a constant, so every row this hook fills gets the same service value.
    	infDataStructure.setService("Active Directory");
    }
}
