/*
 * Converts WebSphere cells into WebSphereCellDataStructure rows keyed by object id. Each row
 * carries the cell's display name and its host's display name, each copied only when the cell or
 * host reports it as set.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.WebSphereCellDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A result factory for {@link WebSphereCell}s. */
public class WebSphereCellResult extends IResultGenerator
{
  private static final Logger logger =
      LogFactory.getLogger("WebSphereCellResult");

  public List getReportResults(List topoObjects, long commitId)
  {
    // The capacity of 4 is only a starting size; the list grows to one row per converted cell.
    List results = new ArrayList(4);
    Iterator iterator = topoObjects.iterator();
    while (iterator.hasNext())
    {
      try
      {
        WebSphereCell webSphereCell = (WebSphereCell) iterator.next();
        WebSphereCellDataStructure dataStructure =
            new WebSphereCellDataStructure(getObjectId(webSphereCell));
        if (webSphereCell.hasDisplayName())
        {
          dataStructure.setName(webSphereCell.getDisplayName());
        }
        if (webSphereCell.hasHost())
        {
          ComputerSystem host = webSphereCell.getHost();
          // A cell whose host lacks a display name still gets a row, just without a host.
          if (host.hasDisplayName())
          {
            dataStructure.setHost(host.getDisplayName());
          }
        }
        results.add(dataStructure);
      }
      catch (AttributeNotSetException e)
      {
        // An AttributeNotSetException drops only this cell's row. Other exceptions, such as a
        // ClassCastException for a non-WebSphereCell element, are not caught and end the method.
        logger.error(e.toString(), e);
      }
    }
    return results;
  }
}
