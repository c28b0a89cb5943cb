/*
 * Overrides the ComputerSystemResult getDataStructure hook so that each guid maps to a
 * TerminalServerDataStructure. The class adds no other behavior.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.TerminalServerDataStructure;

/**
 * A result factory for {@link TerminalServer}s.
 */
public class TerminalServerResult extends ComputerSystemResult
{

  protected ComputerSystemDataStructure getDataStructure(Guid guid)
  {
    return new TerminalServerDataStructure(guid);
  }

}
