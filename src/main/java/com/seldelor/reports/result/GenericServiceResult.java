/*
 * Maps generic services to OtherServicesDataStructure rows holding the display name and context
 * IP, each copied only when present. Unlike GenericElementResult, row creation and adding sit
 * inside the try block. An AttributeNotSetException therefore drops that service from the output.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.reports.data.OtherServicesDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GenericServiceResult extends IResultGenerator 
{
    private static final Logger logger = LogFactory.getLogger("GenericServiceResult");

    public List getReportResults(List modelObjects, long version) 
    {
    	List results = new ArrayList(modelObjects.size());
        Iterator it = modelObjects.iterator();
        
        while (it.hasNext())
        {
        	try
        	{
        		// The cast is inside the try block, but only AttributeNotSetException is caught,
        		// so a non-GenericService element still ends the call with ClassCastException.
        		GenericService genericService = (GenericService)it.next();
        		OtherServicesDataStructure ids = new OtherServicesDataStructure(getObjectId(genericService));
        		
        		if( genericService.hasDisplayName() )
        			ids.setName(genericService.getDisplayName());
        		        		
        		if ( genericService.hasContextIp() )
        			ids.setContextIp(genericService.getContextIp());
        		
        		// A row is added only when every read above has succeeded.
        		results.add(ids);
        	}
        	catch (AttributeNotSetException e) 
        	{
            	logger.error(e.toString(), e);	
            }
        	
        }
        
        return results;
    }

}
