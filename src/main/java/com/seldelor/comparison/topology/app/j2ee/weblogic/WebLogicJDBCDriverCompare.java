/*
 * Compares two WebLogic JDBC driver models by handing the whole field comparison to the parent
 * JDBCDriverCompare, adding no fields of its own. similarObject pairs drivers in a collection by
 * equal, present names. The model object must be set before either method is called.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJDBCDriverCompare extends JDBCDriverCompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicJDBCDriverCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject is called. setOriginalObject
     * casts, so a model of a different type throws ClassCastException.
     */
    private WebLogicJDBCDriver originalObject = null;

    public WebLogicJDBCDriverCompare(WebLogicJDBCDriver originalObject)
    { this.originalObject = originalObject; }
    public WebLogicJDBCDriverCompare()
    { }

    public void setOriginalObject(ModelObject mo) 
    { originalObject = (WebLogicJDBCDriver) mo; }
    public ModelObject getOriginalObject() 
    { return originalObject; }
    
    /**
     * True only when both drivers have a name and the names are equal. A null argument, a missing
     * name or any logged exception gives false.
     */
    public boolean similarObject(WebLogicJDBCDriverCompare obj)
    {
        if (obj == null)
            return false;
        // Matches elements of a collection by their name; a missing name on either side is not similar
        boolean notSimilar = false;
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebLogicJDBCDriver)getOriginalObject()).hasName())
                    left = ((WebLogicJDBCDriver)getOriginalObject()).getName();
                if (((WebLogicJDBCDriver)obj.getOriginalObject()).hasName())
                    right = ((WebLogicJDBCDriver)obj.getOriginalObject()).getName();
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else if (!left.equals(right))
                {
                    notSimilar = true;
                }
            } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
        }

        if (!notSimilar)
            return true;

        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    { return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); } 
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns a result of the two originals without any
        // further comparison.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(getOriginalObject(),((WebLogicJDBCDriverCompare)o).getOriginalObject());

        // will not compare types with totally different interfaces
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebLogicJDBCDriverCompare obj = null;
        // The cast only checks that o is the same wrapper type. With no driver-specific fields to
        // compare, the parent's results are returned in both outcomes.
        try { obj = (WebLogicJDBCDriverCompare)o; }
        catch (Exception ex) { return results; }

        return results;
    }
}
