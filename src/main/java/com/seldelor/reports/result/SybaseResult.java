/*
 * Flattens Sybase servers into report rows. A server with databases yields one
 * SybaseDatabaseDataStructure per database, each carrying the server's object id, that database's
 * display name and the server details copied by fillInData. A server without databases yields a
 * single row with only the server details. Failures are caught at two levels: per element inside
 * the loop, and around the whole loop, where the fallback is an empty list.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.DatabaseDataStructure;
import com.seldelor.reports.data.SybaseDatabaseDataStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SybaseResult extends IResultGenerator
{
  private static final Logger logger = LogFactory.getLogger("SybaseResult");

  public List getReportResults(List topoObjects, long commitId)
  {
    // An exception for one element, including a non-SybaseServer element, is logged and that
    // element is skipped; rows built for the other elements are kept.
    try
    {
      Iterator iter = topoObjects.iterator();
      List results = new ArrayList(topoObjects.size());
      while (iter.hasNext())
      {
        try
        {
        SybaseServer sServer = (SybaseServer) iter.next();
        if (sServer.hasDatabases())
        {
          SybaseDatabase[] databases = sServer.getDatabases();
          // A server that reports databases but returns a null array adds no row at all, unlike a
          // server that has no databases.
          if (databases != null)
          {
            for (int i = 0; i < databases.length; i++)
            {
              DatabaseDataStructure dds = new SybaseDatabaseDataStructure(
                getObjectId(sServer));
              // A database without a display name still gets a row with the server details but no
              // database name.
              if (databases[i].hasDisplayName())
                dds.setDbName(databases[i].getDisplayName());
              // If this throws for a later database, the rows already added for earlier databases
              // of the same server stay in the results.
              this.fillInData(sServer, dds);
              results.add(dds);
            }
          }
        }
        else
        {
          DatabaseDataStructure dds = new SybaseDatabaseDataStructure(
            getObjectId(sServer));
          this.fillInData(sServer, dds);
          results.add(dds);
        }
        }
        catch (Exception e)
        {
          logger.error(e.toString(), e);
        }
      }
      return results;
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Reached only when the outer try fails, for example when topoObjects is null and iterator()
    // throws. The caller then gets the shared immutable empty list instead of a partial list.
    return Collections.EMPTY_LIST;
  }

  /**
   * Copies server name, full version and, if present, the host display name. Exceptions propagate
   * to the caller's catch in the loop, which skips this server.
   */
  private void fillInData(SybaseServer sServer, DatabaseDataStructure dds)
    throws Exception
  {
    dds.setServerName(sServer.getName());
    dds.setVersion(sServer.getFullVersion());
    if (sServer.hasHost())
    {
      ComputerSystem hostSystem = sServer.getHost();
      if (hostSystem.hasDisplayName())
        dds.setComputerSystem(hostSystem.getDisplayName());
    }
  }
}
