/*
 * Keeps the DB2 systems found by discovery as an array held by reference and renders their count
 * as a localized summary.
 */
package com.seldelor.discover.result.app.db.db2;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.util.InterMessageUtils;

public class Db2Result extends SoftwareResult
{
  private Db2System[] systems_;

  public Db2Result() { super(); }

  public void setDb2Systems(Db2System[] systems)
  {
    systems_ = systems;
  }

  public Db2System[] getDb2Systems()
  {
    return systems_;
  }
  
  public String toString()
  {
    // A null array uses the Systems.R.1 template with 0, while an empty array still takes
    // Systems.R.0 with a count of 0.
    if (systems_!=null)
    {
      Object[] params = { new Integer(systems_.length) };
      return InterMessageUtils.getFormattedResultUIString("Systems.R.0", params);
    }
    else
    {
      Object[] params = { new Integer(0) };

      return InterMessageUtils.getFormattedResultUIString("Systems.R.1", params);
    }
  }

}
