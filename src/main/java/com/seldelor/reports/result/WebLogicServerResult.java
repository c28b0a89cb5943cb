/*
 * Overrides the getDataStructure hook of J2EEServerResult so that the row created for a guid is a
 * WebLogicDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.J2EEServerDataStructure;
import com.seldelor.reports.data.WebLogicDataStructure;

/**
 * A result factory for {@link WebLogicServer}s.
 */
public class WebLogicServerResult extends J2EEServerResult
{

  protected J2EEServerDataStructure getDataStructure(Guid guid)
  {
    return new WebLogicDataStructure(guid);
  }
}
