/*
 * Builds one VLanDataStructure per Vlan, keyed by its guid, with the display name, context IP and
 * management domain name copied when set. It then passes the collected guids, the rows and the
 * commit id to fillInAdminInfo.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.reports.data.VLanDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A result factory for {@link Vlan}s. */
public class VlanResult extends IResultGenerator
{
  private static final Logger logger = LogFactory.getLogger("VlanResult");

  public List getReportResults(List topoObjects, long commitId)
  {
    ArrayList results = new ArrayList(topoObjects.size());
    ArrayList ids = new ArrayList(topoObjects.size());
    Iterator iter = topoObjects.iterator();
    while (iter.hasNext())
    {
      try
      {
        Vlan co = (Vlan) iter.next();
        Guid guid = co.getGuid();
        // The guid is recorded before the attribute reads. If one of those reads throws, ids keeps
        // a guid that has no row in results, so the two lists no longer line up by position.
        ids.add(guid);
        VLanDataStructure ds = new VLanDataStructure(guid);
        if (co.hasDisplayName())
        {
          ds.setName(co.getDisplayName());
        }
        if (co.hasContextIp())
        {
          ds.setIpAddress(co.getContextIp());
        }

        if (co.hasMgmtDomainName())
        {
          ds.setManagementDomainName(co.getMgmtDomainName());
        }

        results.add(ds);
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }
    }
    try
    {
      // Any exception from this call is logged, and the rows built above are still returned as
      // they stand.
      fillInAdminInfo(ids, results, commitId, 2);	
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    return results;
  }
}
