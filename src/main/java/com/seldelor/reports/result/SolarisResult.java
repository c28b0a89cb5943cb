/*
 * Overrides the ComputerSystemResult getDataStructure hook so that the row created for a guid is a
 * SunSparcDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.SunSparcDataStructure;

public class SolarisResult extends ComputerSystemResult
{

  protected ComputerSystemDataStructure getDataStructure(Guid guid)
  {
    SunSparcDataStructure ds = new SunSparcDataStructure(guid);
    return ds;
  }

}
