/*
 * Converts WebSphere nodes into WebSphereNodeDataStructure rows keyed by object id. Each row
 * carries the node's display name, its host's display name and its admin host's display name. Each
 * value is copied only when the node and the relevant host report it as set.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.WebSphereNodeDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A result factory for {@link WebSphereNode}s. */
public class WebSphereNodeResult extends IResultGenerator
{
  private static final Logger logger =
      LogFactory.getLogger("WebSphereNodeResult");

  public List getReportResults(List topoObjects, long commitId)
  {
    // The capacity of 4 is only a starting size; the list grows to one row per converted node.
    List results = new ArrayList(4);
    Iterator iterator = topoObjects.iterator();
    logger.debug("Size of websphere nodes is " + topoObjects.size());
    while (iterator.hasNext())
    {
      try
      {
        WebSphereNode webSphereNode = (WebSphereNode) iterator.next();
        WebSphereNodeDataStructure dataStructure =
            new WebSphereNodeDataStructure(getObjectId(webSphereNode));
        if (webSphereNode.hasDisplayName())
        {
          dataStructure.setName(webSphereNode.getDisplayName());
        }
        if (webSphereNode.hasHost())
        {
          ComputerSystem host = webSphereNode.getHost();
          if (host.hasDisplayName())
          {
            dataStructure.setHost(host.getDisplayName());
          }
        }
        if (webSphereNode.hasAdminHost())
        {
          ComputerSystem adminHost = webSphereNode.getAdminHost();
          // As with the host, a node whose admin host lacks a display name still gets a row, just
          // without an admin host.
          if (adminHost.hasDisplayName())
          {
            dataStructure.setAdminHost(adminHost.getDisplayName());
          }
        }
        results.add(dataStructure);
      }
      catch (AttributeNotSetException e)
      {
        // An AttributeNotSetException drops only this node's row and the loop goes on. Other
        // exceptions, such as a ClassCastException for a non-WebSphereNode element, are not caught
        // and end the method.
        logger.error(e.toString(), e);
      }
    }
    return results;
  }
}
