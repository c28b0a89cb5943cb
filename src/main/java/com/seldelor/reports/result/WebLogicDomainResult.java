/*
 * Converts WebLogic domains into WebLogicDomainDataStructure rows keyed by object id. Each row
 * holds the domain's display name, its host's display name and its root directory, each copied
 * only when the domain or host reports it as set.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.WebLogicDomainDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A result factory for {@link WebLogicDomain}s. */
public class WebLogicDomainResult extends IResultGenerator
{
  private static final Logger logger =
      LogFactory.getLogger("WebLogicDomainResult");

  public List getReportResults(List topoObjects, long commitId)
  {
    // The capacity of 4 is only a starting size; the list grows to hold one row per converted
    // domain.
    List results = new ArrayList(4);
    Iterator iterator = topoObjects.iterator();
    while (iterator.hasNext())
    {
      try
      {
        WebLogicDomain wLogicDomain = (WebLogicDomain) iterator.next();
        WebLogicDomainDataStructure dataStructure =
            new WebLogicDomainDataStructure(getObjectId(wLogicDomain));
        if (wLogicDomain.hasDisplayName())
        {
          dataStructure.setName(wLogicDomain.getDisplayName());
        }
        if (wLogicDomain.hasHost())
        {
          ComputerSystem host = wLogicDomain.getHost();
          // A domain whose host has no display name still gets a row, just without a host name.
          if (host.hasDisplayName())
          {
            dataStructure.setHostName(host.getDisplayName());
          }
        }
        if (wLogicDomain.hasRootDirectory())
        {
          dataStructure.setRootDirectory(wLogicDomain.getRootDirectory());
        }
        results.add(dataStructure);
      }
      catch (AttributeNotSetException e)
      {
        // An AttributeNotSetException drops this domain's row and moves on. Other exceptions,
        // including a ClassCastException for a non-WebLogicDomain element, are not caught and
        // leave the method.
        logger.error(e.toString(), e);
      }
    }
    return results;
  }
}
