/*
 * Turns each SAP component in the input list into one SAPComponentDataStructure keyed by its
 * object id. The highest support package, name, patch level and release are each copied only when
 * the component reports that attribute as set.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.reports.data.SAPComponentDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SAPComponentResult
  extends IResultGenerator
{
  private static final Logger logger = LogFactory.getLogger(SAPComponentResult.class);
  
  public List getReportResults(List topoObjects, long commitId)
  {
    Iterator iter = topoObjects.iterator();
    List results = new ArrayList(topoObjects.size());
    while (iter.hasNext())
    {
      SAPComponent co = null;
      try
      {
        co = (SAPComponent)iter.next();
        SAPComponentDataStructure ds = new SAPComponentDataStructure(getObjectId(co));
        if (co.hasHighestSupportPackage()) {
          ds.setHighestSupportedPackage(co.getHighestSupportPackage());
        }
        if (co.hasName()) {
          ds.setName(co.getName());
        }
        if (co.hasPatchLevel()) {
          ds.setPatchLevel(co.getPatchLevel());
        }
        if (co.hasRelease()) {
          ds.setRelease(co.getRelease());
        }
        results.add(ds);
      }
      catch (AttributeNotSetException e)
      {
        // An AttributeNotSetException drops only this component's row, and iteration continues.
        // Other exceptions, such as a ClassCastException from a non-SAPComponent element, are not
        // caught and leave the method.
        logger.error(e.toString(), e);
      }
    }
    return results;
  }
}
