/*
 * Maps generic elements to manual-component rows holding the display name and generic type, each
 * copied only when present. The row is created and added outside the try block. Every element
 * therefore gets a row even when an attribute read fails, and that row keeps whatever fields were
 * set before the failure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.reports.data.ManualComponentDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GenericElementResult extends IResultGenerator 
{
    private static final Logger logger = LogFactory.getLogger("GenericElementResult");

    public List getReportResults(List modelObjects, long version) 
    {
    	List results = new ArrayList(modelObjects.size());
        Iterator it = modelObjects.iterator();
        
        while (it.hasNext())
        {
        	// The cast and the object-ID lookup sit before the try block, so exceptions from them
        	// are not caught here and end the whole call.
        	GenericElement genericElement = (GenericElement)it.next();
        	ManualComponentDataStructure manualComponentDataStructure = new ManualComponentDataStructure(getObjectId((ModelObject)genericElement));
        	try 
        	{
        	  if(((ModelObject)genericElement).hasDisplayName())
        		  manualComponentDataStructure.setName(((ModelObject)genericElement).getDisplayName());
          	
          	  if(genericElement.hasGenericType())
        		  manualComponentDataStructure.setType(genericElement.getGenericType());
        	}
        	catch (AttributeNotSetException e) {
            	logger.error(e.toString(), e);	
            }
        	
        	// Reached even after a logged AttributeNotSetException, so the output always has one
        	// row per input element.
        	results.add(manualComponentDataStructure);
        	
        }
        
        return results;
    }

}
