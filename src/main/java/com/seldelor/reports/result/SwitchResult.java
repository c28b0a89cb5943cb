/*
 * Overrides the ComputerSystemResult getDataStructure hook so that the row created for a guid is a
 * SwitchDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.SwitchDataStructure;

/**
 * A result factory for {@link Switch}s.
 */
public class SwitchResult extends ComputerSystemResult
{

  protected ComputerSystemDataStructure getDataStructure(Guid guid)
  {
    return new SwitchDataStructure(guid);
  }
}
