/*
 * Compares two LDAPConfig model objects, building on the comparison inherited from
 * LotusConfigCompare. similarObject treats two wrappers as the same item only when both report a
 * port and the two ports are equal. compareObject adds no LDAPConfig-specific property checks:
 * after the visited-pair check in refMap it returns whatever the superclass comparison produced.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.LDAPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LDAPConfigCompare extends LotusConfigCompare 
{
    private static Logger logger = LogFactory.getLogger(LDAPConfigCompare.class);

    /**
     * Held in this class's own field; getOriginalObject is overridden to return it, so any
     * superclass code calling getOriginalObject gets this object.
     */
    private LDAPConfig originalObject = null;

    public LDAPConfigCompare(LDAPConfig o)
    {
        originalObject = o;
    }
    public LDAPConfigCompare()
    {
    }

    @Override
    public void setOriginalObject(ModelObject o)
    {
        originalObject = (LDAPConfig) o;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        return (originalObject);
    }

    public boolean similarObject(LDAPConfigCompare obj)
    {
        if(obj==null)
            return(false);

        boolean notSimilar = false;

	// Check if we are really looking at the same property
        if(!notSimilar) 
	{
	    try
	    {
		boolean lv = ((LDAPConfig)getOriginalObject()).hasPort();
		boolean rv = ((LDAPConfig)obj.getOriginalObject()).hasPort();
		// An unset port on either side marks a mismatch, yet the port getters below are still
		// called. For example, set ports 389 and 389 give true, while 389 and 636 give false.
		if(!lv || !rv)
		    notSimilar = true;

		int lvi = ((LDAPConfig)getOriginalObject()).getPort();
		int rvi = ((LDAPConfig)obj.getOriginalObject()).getPort();

  	        if(lvi!=rvi)
                    notSimilar = true;
	    } 
            catch(Exception e)
            { 
                // An exception is logged and counts as a mismatch.
                logger.error(e.toString(),e); 
                notSimilar = true;
            }
        }

        if(!notSimilar)
            return(true);
        else
            return(false);
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return(compareObject(o, includeDynamic, includeDeep, refMap));
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check to see if this pair has already been compared
        if(refMap.get(this, o)!=null)
        {
            // A pair already recorded in refMap gets a fresh results object with no nested
            // entries, so the superclass comparison is not run again for it.
            ObjectCompareResults tempResults = new ObjectCompareResults(getOriginalObject(), ((LDAPConfigCompare)o).getOriginalObject());
                
            return(tempResults);
        }

        // Start from the results of the superclass comparison
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        LDAPConfigCompare obj;
        try 
        {
            obj = (LDAPConfigCompare) o;
        }
        catch(Exception ex)  
        {
            return(results);
        }

        return(results);
    }
}
