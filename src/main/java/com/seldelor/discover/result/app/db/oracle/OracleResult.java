/*
 * Holds two separate Oracle collections: the servers as an array field and the instances in the
 * inherited app-server store. Only the server array feeds toString, so instances never change the
 * summary.
 */
package com.seldelor.discover.result.app.db.oracle;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.util.InterMessageUtils;

public class OracleResult extends SoftwareResult
{
  private OracleServer oracleServers_[];

  public OracleResult()
  {
    super();
  }

  /**
   *  Get the list of OracleServers 
   */
  public OracleServer[] getOracleServers()
  {
    return oracleServers_;
  }

  /**
   *  Set this OracleServer
   */
  public void setOracleServers(OracleServer[] servers)
  {
    oracleServers_ = servers;
  }

  public OracleInstance[] getOracleInstances()
  {
   // Throws ArrayStoreException if the inherited store holds anything that is not an
   // OracleInstance.
   return (OracleInstance[]) getAppServers().toArray(new OracleInstance[0]);
  }

  public void setOracleInstances(OracleInstance[] instances)
  {    
    setAppServers(instances);
  }

  public String toString()
  {
    // A null server array renders through Servers.R.1 with 0, while an empty array goes through
    // Servers.R.0 with 0.
    if (oracleServers_ != null)
    {
      Object[] params = new Object[1];
      params[0] = new Integer(oracleServers_.length);
      return InterMessageUtils.getFormattedResultUIString("Servers.R.0", params);
    }
    else
    {
      Object[] params = new Object[1];
      params[0] = new Integer(0);
      return InterMessageUtils.getFormattedResultUIString("Servers.R.1", params);
    }
  }
}
