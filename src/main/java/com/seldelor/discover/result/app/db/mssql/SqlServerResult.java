/*
 * Carries one discovered SQL Server, stored in the inherited app-server slot. It builds a
 * three-part localized summary from a fixed label, the server's product version and its database
 * count.
 */
package com.seldelor.discover.result.app.db.mssql;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.util.InterMessageUtils;

public class SqlServerResult extends SoftwareResult
{
  private SqlServer sqlServer_;

  public SqlServerResult()
  {
    super();
  }

  /**
   *  Set this SqlServer
   */
  public void setSqlServer(SqlServer sqlServer)
  {
    setAppServer(sqlServer);
  }

  /**
   *  Get this SqlServer
   */
  public SqlServer getSqlServer()
  {
    // Casts the inherited app server, so it throws ClassCastException if something other than a
    // SqlServer was stored there.
    return (SqlServer)getAppServer();
  }

  public String toString()
  {
    String version = "";
    String databases = "";
    // Any failure here, including no server being set, leaves version and databases at whatever
    // they held when it was thrown, so the summary is still built.
    try
    {
      SqlServer sqlServer = getSqlServer();
      version = " "+sqlServer.getProductVersion();
      int numDatabases = sqlServer.getDatabases().length;
      Object[] params = new Object[1];
      params[0] = new Integer(numDatabases);
      // R.2 is used only for exactly one database; 0, 2 or more take R.1.
      if (numDatabases != 1)
      {
        databases = InterMessageUtils.getFormattedResultUIString("SqlServerResult.R.1", params);
      }
      else
      {
        databases = InterMessageUtils.getFormattedResultUIString("SqlServerResult.R.2", params);
      }
    }
    catch (Exception e) {}// eat this exception

    // The databases attribute is set to empty string if we cannot get the number of database instances
    Object[] params = new Object[3];
    params[0] = InterMessageUtils.getResultUIString("SqlServerResult.R.0");
    params[1] = version;
    params[2] = databases;
    return InterMessageUtils.getFormattedString(params);
  }
}
